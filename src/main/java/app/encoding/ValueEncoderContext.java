/*
 * Accepts exactly one value, which it forwards to the EncoderContext under fieldName with the
 * ignoreNull flag. A second encode call on the same instance raises EncodingException. The caller
 * sets fieldName and ignoreNull before encoding.
 */
package app.encoding;

import java.io.IOException;

import encoders.EncodingException;
import encoders.FieldDescriptor;
import encoders.ValueEncoderContextApi;

public final class ValueEncoderContext implements ValueEncoderContextApi {
  public final EncoderContext delegate;
  public FieldDescriptor fieldName;
  /**
   * Set by the first encode call. It is public, so code that reuses an instance has to clear it
   * first.
   */
  public boolean alreadyEncoded = false;
  public boolean ignoreNull = false;

  public ValueEncoderContext(EncoderContext delegate) {
    this.delegate = delegate;
  }


  //Encodes string
  @Override
  public final ValueEncoderContextApi encodeString(String value) throws IOException {
    if (alreadyEncoded) {
      throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
    }
    alreadyEncoded = true;
    delegate.add(fieldName, value, ignoreNull);
    return this;
  }


  // Encodes a boolean as 1 or 0.
  @Override
  public final ValueEncoderContextApi encodeBoolean(boolean value) throws IOException {
    if (alreadyEncoded) {
      throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
    }
    alreadyEncoded = true;
    // Goes through the integer path, so true is written as 1 and false as 0.
    delegate.addInt(fieldName, value ? 1 : 0, ignoreNull);
    return this;
  }



}
