/*
 * Value wrapper around a response that may be null. Equality and hash depend only on that
 * response.
 */
package unnamed;

public final class ReadResult {

   public final Response response;


   public ReadResult(Response response) {
      this.response = response;
   }


   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof ReadResult)) {
         return false;
      }
      ReadResult that = (ReadResult) other;
      if (!Builders.areEqual(this.response, that.response)) {
         return false;
      }
      return true;
   }


   @Override
   public final int hashCode() {
      Response response = this.response;
      // A null response hashes to 0.
      return response != null ? response.hashCode() : 0;
   }


   @Override
   public final String toString() {
      // The text always shows request=null, because no request is stored.
      return "ReadResult(request=null, response=" + this.response + ")";
   }
}
