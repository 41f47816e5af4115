/*
 * A callback that marks area data as loaded by setting the shared AreaPicker.loaded flag, which
 * RetryIfPending reads.
 */
package app.area;

/**
 * 地区加载结束
 */
public final class LoadingFinished extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1
{
    @Override
    public Object invoke(Object value)
    {
        ((Boolean) value).booleanValue();
        // The flag is set whatever the Boolean's value is.
        AreaPicker.loaded = true;
        return kotlin.Unit.INSTANCE;
    }

    public static final LoadingFinished instance = new LoadingFinished();

    public LoadingFinished()
    {
        super(1);
    }
}
