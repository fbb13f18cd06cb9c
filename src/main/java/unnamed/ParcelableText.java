/*
 * Carries one string through a Parcel and can be created from a builder or from a parcel.
 * writeToParcel and the Parcel constructor handle the same single string, so an object that is
 * written reads back with equal text.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelableText implements ContentParcelable {

  public static final Parcelable.Creator<ParcelableText> CREATOR = new ParcelableTextCreator();

  public final String text;

  public ParcelableText(ParcelableTextBuilder builder) {
    text = builder.text;
  }

  public ParcelableText(Parcel in) {
    text = in.readString();
  }

  public String getText() {
    return text;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(text);
  }

  public static class ParcelableTextBuilder implements ShareContentBuilder<ParcelableText, ParcelableTextBuilder> {

    public String text;

    public ParcelableTextBuilder setText(String text) {
      this.text = text;

      return this;
    }

    public ParcelableTextBuilder setFrom(ParcelableText parcelableContent) {
      // A null source leaves the builder's text as it was rather than clearing it.
      if (parcelableContent == null) {
        return this;
      }

      return setText(parcelableContent.getText());
    }

    public ParcelableTextBuilder readFrom(Parcel in) {
      return setFrom(in.<ParcelableText>readParcelable(ParcelableText.class.getClassLoader()));
    }

    public ParcelableText build() {
      return new ParcelableText(this);
    }
  }
}
