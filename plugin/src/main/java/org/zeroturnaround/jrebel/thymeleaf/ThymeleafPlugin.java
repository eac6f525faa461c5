/*
 * Plugin entry point that attaches four bytecode processors to Thymeleaf classes by name during
 * preinit. It enables itself only when the engine class can be found.
 */
package org.zeroturnaround.jrebel.thymeleaf;

import org.zeroturnaround.javarebel.ClassResourceSource;
import org.zeroturnaround.javarebel.Integration;
import org.zeroturnaround.javarebel.IntegrationFactory;
import org.zeroturnaround.javarebel.Plugin;

public class ThymeleafPlugin implements Plugin {

    public void preinit() {
        final Integration i = IntegrationFactory.getInstance();
        // All processors are registered against this plugin's own class loader.
        ClassLoader cl = ThymeleafPlugin.class.getClassLoader();

        // Report the Thymeleaf version
        i.addIntegrationProcessor(cl, "org.thymeleaf.TemplateEngine", new TemplateEngineCBP());

        // Disable cache completely
        i.addIntegrationProcessor(cl, "org.thymeleaf.cache.AbstractCacheManager", new AbstractCacheManagerCBP());
        // The configuration and resolver processors empty the initialization guards so settings
        // can change after startup.
        i.addIntegrationProcessor(cl, "org.thymeleaf.Configuration", new ThymeleafConfigurationCBP());
        i.addIntegrationProcessor(cl, "org.thymeleaf.templateresolver.AbstractTemplateResolver", new ThymeleafAbstractTemplateResolverCBP());
    }

    /**
     * Looks up the engine class as a resource rather than loading it. A null result means
     * Thymeleaf is absent, and the plugin stays inactive.
     */
    public boolean checkDependencies(ClassLoader classLoader, ClassResourceSource classResourceSource) {
        return classResourceSource.getClassResource("org.thymeleaf.TemplateEngine") != null;
    }

    public String getId() {
        return "thymeleaf_plugin";
    }

    public String getName() {
        return "Thymeleaf Plugin";
    }

    public String getDescription() {
        return "<li>Disables cache mechanism completely.</li>";
    }

    public String getAuthor() {
        return null;
    }

    public String getWebsite() {
        return "http://www.thymeleaf.org";
    }
}
