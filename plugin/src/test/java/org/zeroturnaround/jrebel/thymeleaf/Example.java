package org.zeroturnaround.jrebel.thymeleaf;

import java.util.Scanner;

import org.thymeleaf.TemplateEngine;
import org.thymeleaf.context.Context;
import org.thymeleaf.templateresolver.FileTemplateResolver;
import org.zeroturnaround.javarebel.RequestIntegrationFactory;

// The example start: each line read is a request that renders the template file it names.
public class Example {

    public static void main(String[] args) {
        TemplateEngine engine = new TemplateEngine();
        engine.setTemplateResolver(new FileTemplateResolver());
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            RequestIntegrationFactory.getInstance().beforeRequest();
            System.out.println(engine.process(in.nextLine().trim(), new Context()));
        }
    }
}
