/*
 * The interface serves only as a namespace for ValueHolder, which holds one final string.
 */
package unnamed;

public interface ValueContainer
{
 public static class ValueHolder
 {
  public final String value;
 
  public ValueHolder(String paramString)
  {
    this.value = paramString;
  }
 }
}
