/*
 * Simulates one finger stroke on a PatternGrid by sending down, move and up MotionEvents at cell
 * centres to the grid's touch view. It then runs pending main-looper work so that the grid's
 * listeners have fired before the caller asserts.
 */
package com.dalbero.zhy.ui.gestures;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import pattern.lock.PatternCell;
import pattern.lock.PatternGrid;

/** Draws a pattern on a gesture grid with the finger, cell by cell ("1236": ids 1..9 row by row). */
final class PatternDrawing {
    private PatternDrawing() {
    }

    static void draw(PatternGrid grid, String pattern) {
        // Every event shares this down time, which marks them all as one gesture.
        long t = SystemClock.uptimeMillis();
        PatternCell first = cell(grid, pattern.charAt(0));
        touch(grid, t, MotionEvent.ACTION_DOWN, first);
        for (int i = 1; i < pattern.length(); i++) {
            touch(grid, t, MotionEvent.ACTION_MOVE, cell(grid, pattern.charAt(i)));
        }
        // The up event repeats the last cell's position, so the stroke ends where it last moved.
        touch(grid, t, MotionEvent.ACTION_UP, cell(grid, pattern.charAt(pattern.length() - 1)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static PatternCell cell(PatternGrid grid, char id) {
        // Ids '1' to '9' map to indexes 0 to 8; for example, '6' gives index 5. Any other
        // character gives an index outside the list.
        return grid.list.get(id - '1');
    }

    private static void touch(PatternGrid grid, long downTime, int action, PatternCell cell) {
        MotionEvent e = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, cell.getCenterX(), cell.getCenterY(), 0);
        grid.lView.dispatchTouchEvent(e);
        // recycle hands the event back to the pool once it has been dispatched.
        e.recycle();
    }
}
