// Stand-in for the Meiqia customer-service SDK (com.meiqia, not served by any registry): the result of
// MQManager.getUnreadMessages.
package com.meiqia.core.callback;

import java.util.List;

public interface OnGetMessageListCallback {
    /** @param messages the unread messages (the stand-in has no chat server, so always empty) */
    void onSuccess(List<?> messages);

    void onFailure(int code, String message);
}
