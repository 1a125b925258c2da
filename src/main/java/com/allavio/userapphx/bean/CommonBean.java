package com.allavio.userapphx.bean;

import com.allavio.userapphx.base.BaseBean;

/**
 * 只有 {code, info} 的通用返回（如注销账号）
 */
public class CommonBean extends BaseBean {
}
