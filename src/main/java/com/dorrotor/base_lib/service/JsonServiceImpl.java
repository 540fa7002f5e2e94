/*
 * Plugs the app's JSONUtils helper into ARouter's SerializationService under the /base/json path,
 * so the router can turn objects into JSON and back.
 */
package com.dorrotor.base_lib.service;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.dorrotor.base_lib.utils.JSONUtils;

import java.lang.reflect.Type;

@Route(path = "/base/json")
public class JsonServiceImpl implements SerializationService {
    @Override
    public <T> T json2Object(String text, Class<T> clazz) {
        return JSONUtils.parseObject(text, clazz);
    }

    @Override
    public String object2Json(Object instance) {
        return JSONUtils.toJSONString(instance);
    }

    @Override
    public <T> T parseObject(String input, Type clazz) {
        // The Type overload serves generic targets, such as a List of beans, that a Class object
        // cannot express.
        return JSONUtils.parseObject(input, clazz);
    }

    /**
     * Nothing to set up, because every method here passes straight through to JSONUtils.
     */
    @Override
    public void init(Context context) {
    }
}
