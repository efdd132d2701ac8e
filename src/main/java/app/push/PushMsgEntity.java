/*
 * Models a custom push message as three public string fields with value semantics: toString,
 * hashCode and equals all cover the same three fields, and null fields count as equal to each
 * other.
 */
package app.push;

import kotlin.jvm.internal.Intrinsics;

/**
 * ClassName: PushMsgEntity
 * Description: 自定义推送的消息体
 */

public final class PushMsgEntity {

    public String push_content;
    public String push_title;
    /**
     * getPushType reads this field; because the fields are public, callers can also read and write
     * them directly.
     */
    public String push_type;

    /**
     * Leaves all three fields null until they are assigned.
     */
    public PushMsgEntity() {
    }

    public final String getPushType() {
        return this.push_type;
    }

    @Override
    public String toString() {
        return "PushMsgEntity(push_content=" + this.push_content + ", push_title=" + this.push_title + ", push_type=" + this.push_type + ")";
    }

    @Override
    public int hashCode() {
        // Null fields add 0, so an entity with all fields null hashes to 0; multiplying by 31
        // makes field order matter.
        int result = this.push_content != null ? this.push_content.hashCode() : 0;
        result = 31 * result + (this.push_title != null ? this.push_title.hashCode() : 0);
        result = 31 * result + (this.push_type != null ? this.push_type.hashCode() : 0);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PushMsgEntity)) {
            return false;
        } else {
            PushMsgEntity entity = (PushMsgEntity)other;
            // Intrinsics.areEqual is null-safe, so two null fields compare equal.
            if (!Intrinsics.areEqual((Object) this.push_content, (Object) entity.push_content)) {
                return false;
            } else if (!Intrinsics.areEqual((Object) this.push_title, (Object) entity.push_title)) {
                return false;
            } else {
                return Intrinsics.areEqual((Object) this.push_type, (Object) entity.push_type);
            }
        }
    }
}
