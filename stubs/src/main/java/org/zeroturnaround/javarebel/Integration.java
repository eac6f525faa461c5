// Stand-in for the host's SDK: runs each recorded processor on its class as the class loads.
package org.zeroturnaround.javarebel;

import java.lang.instrument.ClassFileTransformer;
import java.security.ProtectionDomain;
import java.util.HashMap;
import java.util.Map;

import org.zeroturnaround.javarebel.integration.support.CacheAwareJavassistClassBytecodeProcessor;

public class Integration implements ClassFileTransformer {

    private final Map<String, CacheAwareJavassistClassBytecodeProcessor> processors = new HashMap<>();

    public void addIntegrationProcessor(ClassLoader cl, String className, CacheAwareJavassistClassBytecodeProcessor processor) {
        processors.put(className.replace('.', '/'), processor);
    }

    public byte[] transform(ClassLoader cl, String className, Class<?> redefined, ProtectionDomain pd, byte[] bytes) {
        CacheAwareJavassistClassBytecodeProcessor processor = processors.get(className);
        try {
            return processor == null ? null : processor.process(cl, bytes);
        }
        catch (Throwable t) {
            // The JVM drops what a transformer throws without a word
            t.printStackTrace();
            return null;
        }
    }
}
