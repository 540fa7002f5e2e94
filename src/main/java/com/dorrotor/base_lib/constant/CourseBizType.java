package com.dorrotor.base_lib.constant;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Course business type codes; 6 and 7 are unused, and no constant is 0.
 */
public class CourseBizType {
    public static final int Knowledge=1;//精品课
    public static final int English=2;//英语分级
    public static final int Early_learn=3;//早教课
    public static final int Math=4;//数学启蒙
    public static final int FreeKnowledge=5;//推荐专辑中的第三种
    /**
     * Listed only here, not in the TypeCode comment below.
     */
    public static final int Math_Game=8;


    //课程类型 1精品 2英语分级 3早教课 4数学启蒙 5专辑推荐课程 不存在0值
    @Retention(RetentionPolicy.SOURCE)
    public @interface TypeCode {
    }

}
