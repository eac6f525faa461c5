/*
 * Rewrites the Thymeleaf cache manager class so each instance registers itself as a request
 * listener and empties its caches when a request begins. Constructors register a weak reference to
 * the instance. The injected beforeRequest asks a per-instance throttler before clearing anything.
 * How it clears depends on whether the class declares clearAllCaches.
 */
package org.zeroturnaround.jrebel.thymeleaf;

import org.zeroturnaround.bundled.javassist.ClassPool;
import org.zeroturnaround.bundled.javassist.CtClass;
import org.zeroturnaround.bundled.javassist.CtConstructor;
import org.zeroturnaround.bundled.javassist.CtField;
import org.zeroturnaround.bundled.javassist.CtNewMethod;
import org.zeroturnaround.javarebel.RequestListener;
import org.zeroturnaround.javarebel.integration.support.CacheAwareJavassistClassBytecodeProcessor;
import org.zeroturnaround.javarebel.integration.util.JavassistUtil;

public class AbstractCacheManagerCBP extends CacheAwareJavassistClassBytecodeProcessor {

    @Override
    public void process(ClassPool cp, ClassLoader cl, CtClass ctClass) throws Exception {
        // These imports let the simple names in the source strings compiled below resolve against
        // these packages.
        cp.importPackage("java.net");
        cp.importPackage("org.zeroturnaround.javarebel");
        cp.importPackage("org.zeroturnaround.javarebel.integration.util");

        // Create a throttler that will skip some of the cache clearing invocations.
        ctClass.addField(CtField.make("private final ReRunThrottler throttler = new ReRunThrottler();", ctClass));

        // Bind AbstractCacheManager instance to request event
        // (caches are cleared at request start)
        ctClass.addInterface(cp.get(RequestListener.class.getName()));
        // Only constructors that call super() get the registration. A constructor that delegates
        // through this() always reaches one of them, so each instance registers once.
        for (CtConstructor c : ctClass.getDeclaredConstructors()) {
            if (c.callsSuper()) {
                c.insertAfter("RequestIntegrationFactory.getInstance().addRequestListener(WeakUtil.weak(this));");
            }
        }
        // These two methods and priority complete the RequestListener methods with fixed results;
        // only beforeRequest does any work.
        ctClass.addMethod(CtNewMethod.make("public boolean rawRequest(Object context, Object request, Object response) {   return false;}", ctClass));
        ctClass.addMethod(CtNewMethod.make("public void requestFinally() {}", ctClass));
        ctClass.addMethod(CtNewMethod.make("public int priority() {  return 10005;}", ctClass));
        
        if (JavassistUtil.hasDeclaredMethod(ctClass, "clearAllCaches")) {
            ctClass.addMethod(CtNewMethod.make("public void beforeRequest() {  if (throttler.shouldThrottle()) {    return;  }  clearAllCaches();}", ctClass));
        }
        else {
            // Without clearAllCaches, each of the four caches is fetched through its getter and
            // cleared on its own, skipping any getter that returns null.
            ctClass.addMethod(CtNewMethod.make("public void beforeRequest() {  if (throttler.shouldThrottle()) {    return;  }  if (getTemplateCache() != null) {    getTemplateCache().clear();  }  if (getMessageCache() != null) {    getMessageCache().clear();  }  if (getExpressionCache() != null) {    getExpressionCache().clear();  }  if (getFragmentCache() != null) {    getFragmentCache().clear();  };}", ctClass));
        }
    }
}
