/*
 * Makes the engine report its Thymeleaf version. After the constructors chosen by
 * insertAfterLeafCtors, the new instance passes its runtime class, which may be a subclass, to
 * ThymeleafVersionDetection.detect.
 */
package org.zeroturnaround.jrebel.thymeleaf;

import org.zeroturnaround.bundled.javassist.ClassPool;
import org.zeroturnaround.bundled.javassist.CtClass;
import org.zeroturnaround.javarebel.integration.support.CBPs;
import org.zeroturnaround.javarebel.integration.support.CacheAwareJavassistClassBytecodeProcessor;

public class TemplateEngineCBP extends CacheAwareJavassistClassBytecodeProcessor {

    @Override
    public void process(ClassPool cp, ClassLoader cl, CtClass ctClass) throws Exception {
        CBPs.process(cp, ctClass).insertAfterLeafCtors(ThymeleafVersionDetection.class.getName() + ".detect(getClass());" );
    }

}
