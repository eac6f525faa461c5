/*
 * Empties the configuration's checkNotInitialized body. Javassist's getDeclaredMethod throws
 * NotFoundException when the method is absent, and process lets that exception propagate.
 */
package org.zeroturnaround.jrebel.thymeleaf;

import org.zeroturnaround.bundled.javassist.ClassPool;
import org.zeroturnaround.bundled.javassist.CtClass;
import org.zeroturnaround.javarebel.integration.support.CacheAwareJavassistClassBytecodeProcessor;

public class ThymeleafConfigurationCBP extends CacheAwareJavassistClassBytecodeProcessor {

    @Override
    public void process(ClassPool cp, ClassLoader cl, CtClass ctClass) throws Exception {
        // Allow the configuration to be changed after initialization
        ctClass.getDeclaredMethod("checkNotInitialized").setBody("{}");
    }
}
