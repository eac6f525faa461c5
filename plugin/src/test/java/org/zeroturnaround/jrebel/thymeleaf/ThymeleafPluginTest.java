/*
 * Exercises the Thymeleaf plug-in under the stub agent and checks what it changes in Thymeleaf.
 * The dependency check must follow whatever class lookup it is handed. Building a TemplateEngine
 * must print a major.minor version line. A request start must make edited template files render
 * anew, but at most once a second. Resolvers must stay changeable after the engine is initialized.
 */
package org.zeroturnaround.jrebel.thymeleaf;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.junit.Test;
import org.thymeleaf.TemplateEngine;
import org.thymeleaf.context.Context;
import org.thymeleaf.templateresolver.FileTemplateResolver;
import org.zeroturnaround.javarebel.RequestIntegrationFactory;

// Runs under the stand-in agent (see pom.xml), as the host would run the plug-in.
public class ThymeleafPluginTest {

    /**
     * JUnit 4 builds a new test instance for each test method, so each test starts from a fresh
     * engine.
     */
    private final TemplateEngine engine = new TemplateEngine();

    @Test
    public void checkDependenciesNeedsTemplateEngine() {
        // The lookup turns a dotted name into its .class resource on the test classpath, so the
        // dependency is found; a lookup that gives null for every name must make the check fail.
        assertTrue(new ThymeleafPlugin().checkDependencies(null, name -> getClass().getResource("/" + name.replace('.', '/') + ".class")));
        assertFalse(new ThymeleafPlugin().checkDependencies(null, name -> null));
    }

    @Test
    public void newEngineReportsMajorMinorVersion() {
        // Output is captured only while the engine is built, so the buffer holds just the version
        // report.
        PrintStream out = System.out;
        ByteArrayOutputStream report = new ByteArrayOutputStream();
        System.setOut(new PrintStream(report));
        new TemplateEngine();
        System.setOut(out);
        // 2.1.6.RELEASE gives 2.1, 2.0.14 gives 2.0
        assertEquals("thymeleaf " + System.getProperty("thymeleaf.version").substring(0, 3), report.toString().trim());
    }

    @Test
    public void requestStartClearsCachesOncePerSecond() throws Exception {
        File file = File.createTempFile("page", ".html");
        file.deleteOnExit();
        engine.setTemplateResolver(new FileTemplateResolver());
        assertEquals("<p>1</p>", render(file, 1));
        // The file now holds 2, but the engine still serves the template it parsed on the first
        // render.
        assertEquals("<p>1</p>", render(file, 2));
        // This request start clears the caches, so the next render reads the file again.
        RequestIntegrationFactory.getInstance().beforeRequest();
        assertEquals("<p>2</p>", render(file, 2));
        // Right after the last clearing, a request start is throttled
        RequestIntegrationFactory.getInstance().beforeRequest();
        assertEquals("<p>2</p>", render(file, 3));
    }

    /**
     * Overwrites the file with the given number and renders it by its path through the
     * FileTemplateResolver.
     */
    private String render(File file, int n) throws Exception {
        Files.write(file.toPath(), ("<p>" + n + "</p>").getBytes());
        return engine.process(file.getPath(), new Context());
    }

    /**
     * There is no assertion: the test passes only if setting a suffix and adding a resolver after
     * initialize() throw nothing.
     */
    @Test
    public void resolversChangeAfterInitialization() {
        FileTemplateResolver resolver = new FileTemplateResolver();
        engine.setTemplateResolver(resolver);
        engine.initialize();
        resolver.setSuffix(".html");
        engine.addTemplateResolver(new FileTemplateResolver());
    }
}
