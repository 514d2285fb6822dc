package collection;

import java.util.ArrayList;

/** A plain list. */
public class SparseList<E> extends ArrayList<E> {
}
