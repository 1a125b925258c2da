package com.allavio.userapphx.base;

/**
 * 服务器返回的基类 {code, info}：与 uikit 的 BaseBean 是同一个信封，app 的返回 bean 继承这里
 */
public class BaseBean extends com.allavio.nim.uikit.business.bean.BaseBean {
}
