/* Stand-in for PatternLocker 2.x's OnPatternChangeListener (PatternLocker is not served). */
package com.github.ihsg.patternlocker;

import java.util.List;

/**
 * 手势绘制过程的回调；hitIndexList 为按划过顺序排列的格子序号（0..8，按行从左到右）
 */
public interface OnPatternChangeListener {

    void onStart(PatternLockerView view);

    void onChange(PatternLockerView view, List<Integer> hitIndexList);

    void onComplete(PatternLockerView view, List<Integer> hitIndexList);

    void onClear(PatternLockerView view);
}
