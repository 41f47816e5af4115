/*
 * Message record with an id, a title and a read flag taken from isread.
 */
package app.model;

/**
 * 消息
 */
public final class Message2 {
    public int id;
    public String title; // 消息标题
    public boolean read;

    public Message2(int id, String biaoTi, boolean isread) {
        this.id = id;
        this.title = biaoTi;
        this.read = isread;
    }
}
