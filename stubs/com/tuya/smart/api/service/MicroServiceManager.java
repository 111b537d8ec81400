/* Stand-in for the smart-home SDK (see README, "Tuya SDK"): written from this app's callers. */
package com.tuya.smart.api.service;

import com.tuya.smart.api.logger.LogUtil;

import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

/**
 * The service registry. A service is what TuyaWrapper.registerService put under its interface's
 * name; with none registered, the registry makes one from the nested class "Default" of the
 * service's type (a stand-in's own implementation), or from the type itself when it is a concrete
 * class, and keeps it. A name with neither is reported to TuyaWrapper's service listener.
 */
public class MicroServiceManager {
    private static final MicroServiceManager INSTANCE = new MicroServiceManager();
    private final Map<String, Object> services = new HashMap<>();
    public static ServiceMissing missing;

    /** Told of a service name nothing implements. */
    public interface ServiceMissing {
        void onMissing(String name);
    }

    public static MicroServiceManager getInstance() { return INSTANCE; }

    public synchronized void registerService(String name, Object service) { services.put(name, service); }

    @SuppressWarnings("unchecked")
    public synchronized <T> T findServiceByInterface(String name) {
        Object s = services.get(name);
        if (s == null) {
            s = make(name + "$Default");
            if (s == null) s = make(name);
            if (s != null) services.put(name, s);
            else if (missing != null) missing.onMissing(name);
        }
        return (T) s;
    }

    private static Object make(String className) {
        try {
            Class<?> c = Class.forName(className);
            if (c.isInterface() || Modifier.isAbstract(c.getModifiers())) return null;
            return c.getDeclaredConstructor().newInstance();
        } catch (ClassNotFoundException e) {
            return null;
        } catch (ReflectiveOperationException e) {
            LogUtil.e("MicroServiceManager", "cannot make " + className, e);
            return null;
        }
    }
}
