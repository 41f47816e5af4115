package app.area;

/**
 * 地区加载结束
 */
public final class LoadingFinished extends d.b.b.e_2 implements d.b.a.b_2
{
    @Override
    public Object a(Object value)
    {
        ((Boolean) value).booleanValue();
        AreaPicker.loaded = true;
        return d.f.a;
    }

    public static final LoadingFinished instance = new LoadingFinished();

    public LoadingFinished()
    {
        super(1);
    }
}
