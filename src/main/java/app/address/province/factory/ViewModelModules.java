package app.address.province.factory;

import java.util.List;

import org.koin.core.module.Module;

import kotlin.collections.CollectionsKt;

import org.koin.dsl.ModuleDSLKt;

public final class ViewModelModules {
    public static final Module primaryBinding = ModuleDSLKt.module(false,
            false, PrimaryBindingLambda.INSTANCE);
    public static final Module secondaryBinding = ModuleDSLKt.module(false,
            false, SecondaryBindingLambda.INSTANCE);
    /**
     * Collects both modules so they are loaded together; the list order follows the declaration
     * order above.
     */
    public static final List<Module> allBindings = CollectionsKt.listOf(new Module[]{primaryBinding,
            secondaryBinding});
}
