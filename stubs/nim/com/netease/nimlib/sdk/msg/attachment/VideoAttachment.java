/* Stand-in for the NetEase IM SDK's VideoAttachment (the IM cloud cannot be had here). */
package com.netease.nimlib.sdk.msg.attachment;

public class VideoAttachment extends FileAttachment {
}
