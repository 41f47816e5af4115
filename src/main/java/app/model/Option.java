package app.model;

import org.jetbrains.annotations.NotNull;

/**
 * 选项
 */
public final class Option
{
    /**
     * 选项ID
     */
    public int    id;

    /**
     * 名称
     */
    @NotNull public String name;

    /**
     * 代码
     */
    @NotNull public String code;
}
