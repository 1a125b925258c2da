/* Stand-in for the NetEase IM SDK's ImageAttachment (the IM cloud cannot be had here). */
package com.netease.nimlib.sdk.msg.attachment;

public class ImageAttachment extends FileAttachment {
}
