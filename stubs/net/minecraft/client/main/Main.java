// Stand-in for the game's start, with Fabric's loader and Mod Menu: reads fabric.mod.json, creates the modmenu
// entrypoint and shows a "Mods" screen whose Configure button opens the mod's settings. Then it takes
// "click X Y" and "type TEXT" lines from standard input and prints the screen after each.
package net.minecraft.client.main;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.terraformersmc.modmenu.api.ModMenuApi;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_4587;

public class Main {
	public static void main(String[] args) throws Exception {
		JsonObject mod = JsonParser.parseReader(new InputStreamReader(Main.class.getResourceAsStream("/fabric.mod.json"))).getAsJsonObject();
		// Only the first entry, as a string; Fabric also allows object entries.
		String entrypoint = mod.getAsJsonObject("entrypoints").getAsJsonArray("modmenu").get(0).getAsString();
		ModMenuApi api = (ModMenuApi) Class.forName(entrypoint).getConstructor().newInstance();
		class_310 client = class_310.method_1551();
		class ModsScreen extends class_437 {
			ModsScreen() {
				super(class_2561.method_43470("Mods"));
			}

			@Override
			protected void method_25426() {
				this.method_37063(class_4185.method_46430(class_2561.method_43470("Configure"),
						(button) -> this.field_22787.method_1507(api.getModConfigScreenFactory().create(this))).method_46434(138, 110, 150, 20).method_46431());
			}
		}
		client.method_1507(new ModsScreen());
		BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
		String line = "";
		do {
			String[] words = line.trim().split(" ", 2);
			if(words[0].equals("click")) {
				String[] point = words[1].trim().split("\\s+");
				client.field_1755.method_25402(Double.parseDouble(point[0]), Double.parseDouble(point[1]), 0);
			} else if(words[0].equals("type")) {
				// Characters only; the game also sends key presses.
				words[1].chars().forEach((chr) -> client.field_1755.method_25400((char) chr, 0));
			}
			System.out.println("-- " + client.field_1755.getClass().getSimpleName());
			client.field_1755.method_25394(new class_4587(), 0, 0, 0.0F);
		} while((line = input.readLine()) != null);
	}
}
