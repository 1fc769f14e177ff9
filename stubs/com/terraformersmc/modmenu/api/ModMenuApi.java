// Stand-in for Mod Menu's ModMenuApi: the entrypoint through which a mod hands Mod Menu its settings screen.
package com.terraformersmc.modmenu.api;

public interface ModMenuApi {
	/**
	 * Abstract here, while Mod Menu's own declares it as a default method.
	 */
	ConfigScreenFactory<?> getModConfigScreenFactory();
}
