/*
 * Request codes for team screens, each a left shift of 4: member 8, mention member 16, video 32.
 */
package com.allavio.nim.uikit.business.team.model;

public interface TeamRequestCode {
    public static final int REQUEST_CODE = 0x4;
    public static final int REQUEST_TEAM_MEMBER = (REQUEST_CODE << 1);
    public static final int REQUEST_TEAM_AIT_MEMBER = (REQUEST_CODE << 2);
    public static final int REQUEST_TEAM_VIDEO = (REQUEST_CODE << 3);
}
