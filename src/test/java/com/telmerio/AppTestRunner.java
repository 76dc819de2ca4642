package com.telmerio;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * Runs each test in a fresh sandbox, as in a fresh process of the app: the app keeps state in
 * statics (singletons, the API base, cached preferences), which a device clears only with the process.
 */
public class AppTestRunner extends RobolectricTestRunner {

    private static int process;

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .addInstrumentedClass("process" + (++process))
                .build();
    }
}
