/*
 * Future transform that casts its input to String and wraps it in a StringResult as an immediate
 * result.
 */
package unnamed;

public final class StringFutureMapper implements FutureTransform {
    public static final FutureTransform INSTANCE = new StringFutureMapper();

    @Override
    public final AsyncResult apply(Object lineResult) {
        return AdsUtil.immediateResult(new StringResult((String) lineResult));
    }
}
