/*
 * Runs the nativeAds preProcessJson function in a JsEngine on the configuration's ad response and
 * maps the outcome with NativeAdsResultMapper. process expects the engine as its input, builds a
 * JSON argument from the response and sdk_params, and returns the transformed future. Any
 * exception raised while building or calling is rethrown unchanged.
 */
package unnamed;

import org.json.JSONObject;

public final class JsonPreProcessor
        implements AsyncProcessor
{
    public final NativeAdsPreprocessor processor;
    public final MediationConfiguration config;

    @Override
    public final TaskFuture process(Object input)
    {
        try
        {
            JsEngine engine = (JsEngine) input;
            if (processor == null)
            {
                throw null;
            }
            Boolean isNonagon = Boolean.TRUE;
            JSONObject sdkParams = new JSONObject();
            sdkParams.put("isNonagon", isNonagon);
            // The argument has the shape {"response": <adConfig.response>, "sdk_params":
            // {"isNonagon": true}}.
            JSONObject params = new JSONObject();
            params.put("response", config.adConfig.response);
            params.put("sdk_params", sdkParams);
            TaskFuture future = engine.evaluate("google.afma.nativeAds.preProcessJson", params);
            // The mapping runs on the processor's executor once the evaluation future completes.
            return FutureTransforms.transform(future, NativeAdsResultMapper.INSTANCE, processor.executor);
        }
        catch (Throwable thrown)
        {
            // JSONObject.put can throw the checked JSONException; sneakyThrow lets that and any
            // other throwable leave process without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    public JsonPreProcessor(NativeAdsPreprocessor processor, MediationConfiguration config)
    {
        this.processor = processor;
        this.config = config;
    }

    /**
     * Rethrows the given throwable unchanged, checked or not.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // The cast to T is unchecked and erased, so it never fails at run time.
        throw (T) thrown;
    }
}
