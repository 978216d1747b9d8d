package app.address.province.factory;

import com.wx.calendar.swing.vm.ZSMainViewModel;

import app.repository.datasource.ZSRemoteDataSource;

import u7229u98b1.u7675u7c72u7c3eu9f98u9f98u9f47u9f47u9c45.u7cf4u8836u7ac8u98b1u7675u7c72u9f15u7675u7c3e.Intrinsics;
import u7229u98b1.u7675u7c72u7c3eu9f98u9f98u9f47u9f47u9c45.u7cf4u8836u7ac8u98b1u7675u7c72u9f15u7675u7c3e.Lambda;
import u7229u98b1.u7675u7c72u7c3eu9f98u9f98u9f47u9f47u9c45.u7cf4u8836u7ac8u98b1u7675u7c72u9f15u7675u7c3e.Reflection;
import u7229u98b1.u7675u7c72u7c3eu9f98u9f98u9f47u9f47u9c45.u9b1au9b1au9dd9u8c9cu7c72.Function2;

// Two-argument definition lambda: builds a ZSMainViewModel from the resolved ZSRemoteDataSource.
public final class MainViewModelFactory extends Lambda implements Function2<u8836u7229u7ac8u7cf4u9b1au7c72u9b1a.u9b1au9b1au9dd9u8c9cu7c72.u7cf4u8836u7ac8u98b1u7675u7c72u9f15u7675u7c3e.u9dd9u8836u9f98u7c72u9f98u77e1u9f15u9f47.u8836u9c45u9f15, u8836u7229u7ac8u7cf4u9b1au7c72u9b1a.u9b1au9b1au9dd9u8c9cu7c72.u7cf4u8836u7ac8u98b1u7675u7c72u9f15u7675u7c3e.u7229u98b1.u8836u9c45u9f15, ZSMainViewModel> {
    /**
     * One shared instance serves every call. The class keeps no fields, so calls never affect each
     * other.
     */
    public static final MainViewModelFactory INSTANCE = new MainViewModelFactory();

    public MainViewModelFactory() {
        // The 2 matches the two parameters of invoke.
        super(2);
    }

    @Override
    public ZSMainViewModel invoke(u8836u7229u7ac8u7cf4u9b1au7c72u9b1a.u9b1au9b1au9dd9u8c9cu7c72.u7cf4u8836u7ac8u98b1u7675u7c72u9f15u7675u7c3e.u9dd9u8836u9f98u7c72u9f98u77e1u9f15u9f47.u8836u9c45u9f15 $receiver, u8836u7229u7ac8u7cf4u9b1au7c72u9b1a.u9b1au9b1au9dd9u8c9cu7c72.u7cf4u8836u7ac8u98b1u7675u7c72u9f15u7675u7c3e.u7229u98b1.u8836u9c45u9f15 it) {
        Intrinsics.籲蠶鱅矡($receiver, "$receiver");
        Intrinsics.籲蠶鱅矡(it, "it");
        // Only $receiver feeds the new object; it goes nowhere but Intrinsics. The lookup result
        // is cast, so anything not a ZSRemoteDataSource throws ClassCastException here.
        return new ZSMainViewModel((ZSRemoteDataSource) $receiver.鬚鬚鷙貜籲(Reflection.蠶鱅鼕(ZSRemoteDataSource.class), null, null));
    }
}
