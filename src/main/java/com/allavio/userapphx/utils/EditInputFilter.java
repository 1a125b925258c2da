package com.allavio.userapphx.utils;

import com.allavio.nim.uikit.business.team.ui.MoneyValueFilter;

/**
 * 金额输入框：只能输入数字和小数点，小数点后最多两位（同 MoneyValueFilter）
 */
public class EditInputFilter extends MoneyValueFilter {
}
