/*
 * FAQ entry used as a parent row of an expandable list. getChildList builds a fresh one-element
 * list holding the answer on every call, and isInitiallyExpanded keeps every entry collapsed at
 * first.
 */
package com.telvinor.plot.models;

import com.bignerdranch.expandablerecyclerview.model.Parent;

import java.util.ArrayList;
import java.util.List;

public class FaqDto implements Parent<String> {

    public String id;
    public String headline;
    public String publishDate;
    public String answer;
    public int type;

    @Override
    public List<String> getChildList() {
        List s = new ArrayList<String>() {{
            add(answer);
        }};
        return s;
    }

    @Override
    public boolean isInitiallyExpanded() {
        return false;
    }
}
