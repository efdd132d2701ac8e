/*
 * Wraps one region query as a function of a continuation, so a coroutine launcher can run it
 * later. invoke hands the stored loader and parent address, plus the continuation it receives, to
 * RegionAddressCoroutineKt.getAddress and returns that result unchanged.
 */
package app.province.load;

import app.address.model.AddressItem;

import com.dalbero.zhy.bean.ProvinceBean;
import com.xs.template.bean.CommonResponseV1;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The call that ProvinceLoader launches: the regions under a parent address (queryProvinceList).
 */
public final class ProvinceQueryCoroutine implements Function1<Continuation<? super CommonResponseV1<? extends List<ProvinceBean>>>, Object> {
    public final ProvinceLoader loader;
    public final AddressItem parent;

    /**
     * The completion argument is accepted but not kept. Only the continuation given to invoke
     * reaches the query.
     */
    public ProvinceQueryCoroutine(ProvinceLoader loader, AddressItem parent, Continuation<?> completion) {
        this.loader = loader;
        this.parent = parent;
    }

    @Override
    public Object invoke(Continuation<? super CommonResponseV1<? extends List<ProvinceBean>>> continuation) {
        return RegionAddressCoroutineKt.getAddress(loader, parent, continuation);
    }
}
