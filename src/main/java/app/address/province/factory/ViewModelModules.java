/*
 * Builds two Koin modules, each from its own lambda singleton, and collects them into one list so
 * callers can register both together.
 */
package app.address.province.factory;

import java.util.List;

import org.koin.core.module.Module;

import kotlin.collections.CollectionsKt;

import org.koin.dsl.ModuleDSLKt;

public final class ViewModelModules {
    public static final Module viewModelBinding = ModuleDSLKt.module(false,
            false, ViewModelBindingLambda.INSTANCE);
    public static final Module repositoryBinding = ModuleDSLKt.module(false,
            false, RepositoryBindingLambda.INSTANCE);
    /**
     * Both module fields are declared above this one, so static initialization has already set
     * them when the list is built.
     */
    public static final List<Module> allBindings = CollectionsKt.listOf(new Module[]{viewModelBinding,
            repositoryBinding});
}
