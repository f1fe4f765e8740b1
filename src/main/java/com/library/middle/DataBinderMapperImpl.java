/*
 * Every lookup here finds nothing, whatever layout id, tag or BR id is passed, and the dependency
 * list is empty. This mapper therefore adds no bindings and pulls in no other mappers.
 */
package com.library.middle;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The middle module's data-binding mapper, which the app's mapper lists. The module has no
 * data-binding layouts of its own, only drawables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // A new empty list on each call, so a caller that adds to it changes nothing here.
        return new ArrayList<>();
    }
}
