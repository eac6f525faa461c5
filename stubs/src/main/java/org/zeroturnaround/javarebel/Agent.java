// Stand-in for the host: a -javaagent that loads the plug-in named by its argument.
package org.zeroturnaround.javarebel;

import java.lang.instrument.Instrumentation;

public class Agent {

    public static void premain(String pluginClass, Instrumentation inst) throws Exception {
        Plugin plugin = (Plugin) Class.forName(pluginClass).getDeclaredConstructor().newInstance();
        ClassLoader cl = ClassLoader.getSystemClassLoader();
        if (plugin.checkDependencies(cl, name -> cl.getResource(name.replace('.', '/') + ".class"))) {
            plugin.preinit();
            System.out.println("Plugin " + plugin.getId() + " enabled: " + plugin.getName() + ", "
                    + plugin.getDescription() + ", " + plugin.getWebsite());
        }
        else {
            System.out.println("Plugin " + plugin.getId() + " disabled");
        }
        inst.addTransformer(IntegrationFactory.getInstance());
    }
}
