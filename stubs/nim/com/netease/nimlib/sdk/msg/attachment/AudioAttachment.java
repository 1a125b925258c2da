/* Stand-in for the NetEase IM SDK's AudioAttachment (the IM cloud cannot be had here). */
package com.netease.nimlib.sdk.msg.attachment;

public class AudioAttachment extends FileAttachment {
}
