/*
 * Pairs a module kind's name with a supplier. newModule calls the supplier every time, so with
 * TextModule::new each call yields a separate instance.
 */
package com.prinorel.advancedoverlay.common.data;

import com.prinorel.advancedoverlay.common.api.IModule;

import java.util.function.Supplier;

public class Module {
	private final String moduleName;
	private final Supplier<IModule> factory;

	public Module(String moduleName, Supplier<IModule> factory) {
		this.moduleName = moduleName;
		this.factory = factory;
	}

	public String getModuleName() {
		return this.moduleName;
	}

	public IModule newModule() {
		return this.factory.get();
	}
}
