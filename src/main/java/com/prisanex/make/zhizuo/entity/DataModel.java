/*
 * Describes one grid item as an image value plus a view type, and builds the two fixed item lists.
 * getItemType returns the same type field, so a multi-item adapter chooses each entry's layout
 * from it; calling setType therefore changes that choice as well.
 */
package com.prisanex.make.zhizuo.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

public class DataModel implements MultiItemEntity {
    private Integer img;
    /**
     * The constructor does not set this, so it stays 0 until setId is called.
     */
    private int id;
    private int type;

    public DataModel(Integer img, int type) {
        this.img = img;
        this.type = type;
    }

    public Integer getImg() {
        return img;
    }

    public void setImg(Integer img) {
        this.img = img;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int getItemType() {
        return type;
    }

    /**
     * Builds a new list on every call, so a caller may change it freely. It holds six entries, all
     * of type 1.
     */
    public static List<DataModel> getTopData() {
        List<DataModel> list = new ArrayList<>();
        list.add(new DataModel(2131558426, 1));
        list.add(new DataModel(2131558427, 1));
        list.add(new DataModel(2131558428, 1));
        list.add(new DataModel(2131558429, 1));
        list.add(new DataModel(2131558430, 1));
        list.add(new DataModel(2131558431, 1));
        return list;
    }

    /**
     * Holds fourteen entries in display order: the first and third are type 1 and the other twelve
     * are type 2, so the adapter shows two layouts mixed.
     */
    public static List<DataModel> getDownData() {
        List<DataModel> list = new ArrayList<>();

        list.add(new DataModel(2131558440, 1));
        list.add(new DataModel(2131558447, 2));
        list.add(new DataModel(2131558448, 1));
        list.add(new DataModel(2131558449, 2));
        list.add(new DataModel(2131558450, 2));
        list.add(new DataModel(2131558451, 2));
        list.add(new DataModel(2131558452, 2));
        list.add(new DataModel(2131558453, 2));
        list.add(new DataModel(2131558454, 2));
        list.add(new DataModel(2131558441, 2));
        list.add(new DataModel(2131558442, 2));
        list.add(new DataModel(2131558443, 2));
        list.add(new DataModel(2131558444, 2));
        list.add(new DataModel(2131558445, 2));
        return list;
    }
}
