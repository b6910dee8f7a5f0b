/* A stand-in for the maker's jigsaw library, which no registry serves. */
package com.stark.jigsaw.puzzle.template.straight;

import com.stark.jigsaw.puzzle.PuzzleLayout;

/** Themes below count lay the pieces in theme + 1 rows, the others in theme - count + 2 columns. */
public class NumberStraightLayout extends PuzzleLayout {

    public NumberStraightLayout(int count, int theme) {
        super(theme, count, theme < count ? theme + 1 : theme - count + 2, theme >= count, 0);
    }
}
