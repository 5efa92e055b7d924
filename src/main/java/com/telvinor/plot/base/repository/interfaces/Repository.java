/*
 * Generic storage contract: writes take items, while removals and queries pick records through a
 * Specification object.
 */
package com.telvinor.plot.base.repository.interfaces;

import java.util.List;

public interface Repository<T> {
    void add(Iterable<T> items);

    void addOrUpdate(T item);

    void remove(Specification specification);

    void removeAll(Specification specification);

    T queryItem(Specification specification);

    List<T> query(Specification specification);
}
