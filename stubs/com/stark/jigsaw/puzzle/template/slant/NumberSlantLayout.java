/* A stand-in for the maker's jigsaw library, which no registry serves. */
package com.stark.jigsaw.puzzle.template.slant;

import com.stark.jigsaw.puzzle.PuzzleLayout;

/** Theme 0 cuts the square into columns along slanted lines, theme 1 into rows. */
public class NumberSlantLayout extends PuzzleLayout {

    public NumberSlantLayout(int count, int theme) {
        super(theme, count, 1, theme == 1, 0.1f);
    }
}
