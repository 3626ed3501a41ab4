/*
 * Mutable record of an id, a user id, a type string, an avatar id and content text, filled by the
 * full constructor or field by field after the no-arg one. toString prints all five fields and
 * labels avatarId as avatarUrl.
 */
package com.dorvaria.quan.videowzproject.utils.danmu;

public class DanmuMessage {

    public long id;
    public int userId;
    public String type;
    public int avatarId;
    public String content;

    public DanmuMessage(long id, int userId, String type, int avatarId, String content) {
        this.id = id;
        this.userId = userId;
        this.type = type;
        this.avatarId = avatarId;
        this.content = content;
    }

    public DanmuMessage(){

    }

    @Override
    public String toString() {
        return "Danmu{" + "id=" + id + ", userId=" + userId + ", type='" + type + '\'' + ", avatarUrl=" + avatarId + ", content='" + content + '\'' + '}';
    }
}
