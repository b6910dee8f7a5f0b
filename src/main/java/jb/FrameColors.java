/*
 * Appends one FrameBean, built from the given colour string, to the list.
 */
package jb;

import flc.ast.bean.FrameBean;

import java.util.List;

public class FrameColors {

    public static void add(String color, List<FrameBean> list) {
        list.add(new FrameBean(color));
    }
}
