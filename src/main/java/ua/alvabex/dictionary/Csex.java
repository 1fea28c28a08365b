/*
 * Maps numeric codes to two enum constants, with a static id-keyed lookup table filled once from
 * values() when the enum class initializes.
 */
package ua.alvabex.dictionary;

import java.util.HashMap;
import java.util.Map;

public enum Csex implements UbkiDictionary {

    MAN(1, "Мужчина"),
    WOMAN(2, "Женщина");

    protected static final Map<Integer, Csex> BY_ID = new HashMap<>();
    static {
        for (Csex e : values()) {
            BY_ID.put(e.getId(), e);
        }
    }

    private Integer id;
    private String description;


    Csex(Integer id, String description) {
        this.id = id;
        this.description = description;
    }

    /**
     * Returns null for any id without a constant, including a null id, so 3 gives null; each
     * lookup is a single map read.
     */
    public static Csex cacheableFindById(Integer id) {
        return BY_ID.getOrDefault(id, null);
    }


    @Override
    public Integer getId() {
        return id;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public String toString() {
        return name() + "{" +
                "id=" + id +
                ", description='" + description + '\'' +
                '}';
    }
}
