/*
 * Holds one media entry's id, path, image, name, size, duration, dataType, dateCreated,
 * folderPlaylist and selection flag, with every string kept non-null. Each constructor, copy and
 * string setter runs Intrinsics null checks, so a null string throws instead of being stored, and
 * hashCode can call hashCode on each string directly. Instances move between Android components as
 * Parcelables: writeToParcel writes the ten fields in a fixed order and Creator reads them back in
 * that same order into the full constructor. equals, hashCode, toString, copy and the componentN
 * accessors all cover the same ten fields.
 */
package com.britevia.viewscreencast.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class TypeModel implements Parcelable {
	/**
	 * Android looks up this static field by name to rebuild instances from a Parcel.
	 */
	final public static Parcelable.Creator<TypeModel> CREATOR = new Creator();
	private int id;
	private String path;
	private String image;
	private String name;
	private String size;
	private String duration;
	private String dataType;
	private String dateCreated;
	private String folderPlaylist;
	private boolean isSelect;

	/**
	 * Starts with id 0, every string empty and isSelect false.
	 */
	public TypeModel() {
		this(0, "", "", "", "", "", "", "", "", false);
	}

	/**
	 * Leaves isSelect false; a null string already throws inside the delegated ten-argument
	 * constructor.
	 */
	public TypeModel(int id, String path, String image, String name, String size, String duration, String dataType, String dateCreated, String folderPlaylist) {
		this(id, path, image, name, size, duration, dataType, dateCreated, folderPlaylist, false);
		Intrinsics.checkNotNullParameter(path, "path");
		Intrinsics.checkNotNullParameter(image, "image");
		Intrinsics.checkNotNullParameter(name, "name");
		Intrinsics.checkNotNullParameter(size, "size");
		Intrinsics.checkNotNullParameter(duration, "duration");
		Intrinsics.checkNotNullParameter(dataType, "dataType");
		Intrinsics.checkNotNullParameter(dateCreated, "dateCreated");
		Intrinsics.checkNotNullParameter(folderPlaylist, "folderPlaylist");
	}

	public TypeModel(int id, String path, String image, String name, String size, String duration, String dataType, String dateCreated, String folderPlaylist, boolean isSelect) {
		Intrinsics.checkNotNullParameter(path, "path");
		Intrinsics.checkNotNullParameter(image, "image");
		Intrinsics.checkNotNullParameter(name, "name");
		Intrinsics.checkNotNullParameter(size, "size");
		Intrinsics.checkNotNullParameter(duration, "duration");
		Intrinsics.checkNotNullParameter(dataType, "dataType");
		Intrinsics.checkNotNullParameter(dateCreated, "dateCreated");
		Intrinsics.checkNotNullParameter(folderPlaylist, "folderPlaylist");
		this.id = id;
		this.path = path;
		this.image = image;
		this.name = name;
		this.size = size;
		this.duration = duration;
		this.dataType = dataType;
		this.dateCreated = dateCreated;
		this.folderPlaylist = folderPlaylist;
		this.isSelect = isSelect;
	}

	/**
	 * Only the path is supplied; id is 0, the other strings are empty and isSelect is false.
	 */
	public TypeModel(String path) {
		this(0, path, "", "", "", "", "", "", "", false);
		Intrinsics.checkNotNullParameter(path, "path");
	}

	@Override
	public int describeContents() {
		// Returns 0 because no file descriptors are written into the parcel.
		return 0;
	}

	/**
	 * component1 to component10 return the fields in the same order as the full constructor's
	 * parameters.
	 */
	final public int component1() {
		return id;
	}

	final public String component2() {
		return path;
	}

	final public String component3() {
		return image;
	}

	final public String component4() {
		return name;
	}

	final public String component5() {
		return size;
	}

	final public String component6() {
		return duration;
	}

	final public String component7() {
		return dataType;
	}

	final public String component8() {
		return dateCreated;
	}

	final public String component9() {
		return folderPlaylist;
	}

	final public boolean component10() {
		return isSelect;
	}

	/**
	 * Always builds a new instance and leaves this one unchanged.
	 */
	final public TypeModel copy(int id, String path, String image, String name, String size, String duration, String dataType, String dateCreated, String folderPlaylist, boolean isSelect) {
		Intrinsics.checkNotNullParameter(path, "path");
		Intrinsics.checkNotNullParameter(image, "image");
		Intrinsics.checkNotNullParameter(name, "name");
		Intrinsics.checkNotNullParameter(size, "size");
		Intrinsics.checkNotNullParameter(duration, "duration");
		Intrinsics.checkNotNullParameter(dataType, "dataType");
		Intrinsics.checkNotNullParameter(dateCreated, "dateCreated");
		Intrinsics.checkNotNullParameter(folderPlaylist, "folderPlaylist");
		return new TypeModel(id, path, image, name, size, duration, dataType, dateCreated, folderPlaylist, isSelect);
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof TypeModel)) {
			return false;
		} else {
			TypeModel model = (TypeModel)other;
			// All ten fields must match; Intrinsics.areEqual compares the strings by value and
			// tolerates null.
			if (id != model.id || !Intrinsics.areEqual(path, model.path) || !Intrinsics.areEqual(image, model.image) || !Intrinsics.areEqual(name, model.name) || !Intrinsics.areEqual(size, model.size) || !Intrinsics.areEqual(duration, model.duration) || !Intrinsics.areEqual(dataType, model.dataType) || !Intrinsics.areEqual(dateCreated, model.dateCreated) || !Intrinsics.areEqual(folderPlaylist, model.folderPlaylist) || isSelect != model.isSelect) {
				return false;
			} else {
				return true;
			}
		}
	}

	final public String getDataType() {
		return dataType;
	}

	final public String getDateCreated() {
		return dateCreated;
	}

	final public String getDuration() {
		return duration;
	}

	final public String getFolderPlaylist() {
		return folderPlaylist;
	}

	final public int getId() {
		return id;
	}

	final public String getImage() {
		return image;
	}

	final public String getName() {
		return name;
	}

	final public String getPath() {
		return path;
	}

	final public String getSize() {
		return size;
	}

	final public boolean isSelect() {
		return isSelect;
	}

	final public void setDataType(String dataType) {
		// Every string setter rejects null, and the "<set-?>" label is the parameter name the
		// check reports.
		Intrinsics.checkNotNullParameter(dataType, "<set-?>");
		this.dataType = dataType;
	}

	final public void setDateCreated(String dateCreated) {
		Intrinsics.checkNotNullParameter(dateCreated, "<set-?>");
		this.dateCreated = dateCreated;
	}

	final public void setDuration(String duration) {
		Intrinsics.checkNotNullParameter(duration, "<set-?>");
		this.duration = duration;
	}

	final public void setFolderPlaylist(String folderPlaylist) {
		Intrinsics.checkNotNullParameter(folderPlaylist, "<set-?>");
		this.folderPlaylist = folderPlaylist;
	}

	final public void setId(int id) {
		this.id = id;
	}

	final public void setImage(String image) {
		Intrinsics.checkNotNullParameter(image, "<set-?>");
		this.image = image;
	}

	final public void setName(String name) {
		Intrinsics.checkNotNullParameter(name, "<set-?>");
		this.name = name;
	}

	final public void setPath(String path) {
		Intrinsics.checkNotNullParameter(path, "<set-?>");
		this.path = path;
	}

	final public void setSelect(boolean isSelect) {
		this.isSelect = isSelect;
	}

	final public void setSize(String size) {
		Intrinsics.checkNotNullParameter(size, "<set-?>");
		this.size = size;
	}

	@Override
	public String toString() {
		return "TypeModel(id=" + id + ", path=" + path + ", image=" + image + ", name=" + name + ", size=" + size + ", duration=" + duration + ", dataType=" + dataType + ", dateCreated=" + dateCreated + ", folderPlaylist=" + folderPlaylist + ", isSelect=" + isSelect + ")";
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		// Fields are written in constructor order, and createFromParcel must read them back in
		// exactly this order or values land in the wrong fields.
		Intrinsics.checkNotNullParameter(out, "out");
		out.writeInt(id);
		out.writeString(path);
		out.writeString(image);
		out.writeString(name);
		out.writeString(size);
		out.writeString(duration);
		out.writeString(dataType);
		out.writeString(dateCreated);
		out.writeString(folderPlaylist);
		// The flag is stored as 1 or 0 because it is written with writeInt.
		out.writeInt(isSelect ? 1 : 0);
	}

	@Override
	public int hashCode() {
		// Each field is folded in as result * 31 plus the field hash, with isSelect added last
		// without a further multiply, so two models that differ only in isSelect have hashes
		// exactly 1 apart.
		int idHash = Integer.hashCode(id);
		int result = (idHash * 31 + path.hashCode()) * 31;
		result = (result + image.hashCode()) * 31;
		result = (result + name.hashCode()) * 31;
		result = (result + size.hashCode()) * 31;
		result = (result + duration.hashCode()) * 31;
		result = (result + dataType.hashCode()) * 31;
		result = (result + dateCreated.hashCode()) * 31;
		result = (result + folderPlaylist.hashCode()) * 31;
		return result + (isSelect ? 1 : 0);
	}

	public final static class Creator implements Parcelable.Creator<TypeModel> {
		@Override
		public final TypeModel createFromParcel(Parcel parcel) {
			Intrinsics.checkNotNullParameter(parcel, "parcel");
			// The reads follow writeToParcel's order; a null string from the parcel throws in the
			// constructor's checks, and any non-zero final int becomes isSelect true.
			return new TypeModel(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0);
		}

		@Override
		public final TypeModel[] newArray(int size) {
			// Returns an array of the given size whose slots are all null.
			return new TypeModel[size];
		}
	}
}
