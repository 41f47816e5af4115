package app.model;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

/**
 * 文章信息
 */
public final class Article
{
    /**
     * 构造方法
     *
     * @param _id 文章ID
     * @param _biaoTi 标题
     * @param _childBiaoTi 子级标题
     * @param _tianJiaRiQi 添加日期
     * @param _zuoZhe 作者
     * @param _tuPian 图片
     * @param _yueDu 阅读数
     * @param _pingLun 评论
     * @param _shiPing 视频
     * @param _listTuPian 列表图片
     * @param _tiShi 提示
     * @param _leiXing 类型
     * @param _isTopping 是否置顶
     */
    public Article(int _id,
                   @NotNull String _biaoTi,
                   int _sortId,
                   int _leiXing,
                   long _tianJiaRiQi,
                   @NotNull String _zuoZhe,
                   boolean _tag,
                   @NotNull String _tuPian,
                   @NotNull String _childBiaoTi,
                   @NotNull String _shiPing,
                   @NotNull ArrayList<String> _listTuPian,
                   @NotNull String _tiShi,
                   int _yueDu,
                   int _pingLun, boolean _isTopping)
    {
        id           = _id;
        title        = _biaoTi;
        kind     = _leiXing;
        time   = _tianJiaRiQi;
        author         = _zuoZhe;
        picture      = _tuPian;
        viewCount     = _yueDu;
        commentCount = _pingLun;
        pinned   = _isTopping;
    }

    /**
     * 文章标题
     */
    @NotNull public String           title;

    /**
     * 文章图片
     */
    @NotNull public String           picture;

    /**
     * 文章作者
     */
    @NotNull public String           author;

    /**
     * 文章Id
     */
    public int             id;

    /**
     * 文章阅读数
     */
    public int             viewCount;

    /**
     * 添加时间
     */
    public long            time;

    /**
     * 文章评论
     */
    public int             commentCount;

    /**
     * 文章是否置顶
     */
    public boolean         pinned;

    /**
     * 文章类型
     */
    public int             kind;
}
