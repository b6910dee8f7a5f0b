package jb;

import flc.ast.bean.FrameBean;

import java.util.List;

public class a_2 {

    public static void a(String color, List<FrameBean> list) {
        list.add(new FrameBean(color));
    }
}
