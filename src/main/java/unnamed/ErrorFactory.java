/*
 * Builds an ErrorResult for a failed resource load and calls ShapeHolder.log at ERROR level only
 * when logger is non-null. The message joins the resource, noting the requested name when the two
 * do not match, the error text and, if there was an exception, its message or, when that is null,
 * its simple class name.
 */
package unnamed;

import java.util.Set;

public abstract class ErrorFactory {
   public static final Set webSchemes = SetUtils.of(new String[]{"http", "https"});

   public static final ErrorResult errorResult(
      String resource, String expectedResource, int errorCode, String errorMessage, Throwable exception, ShapeHolder logger
   ) {
      if (!Builders.matches(expectedResource, resource)) {
         // For resource a.png requested as b.png, this gives "a.png (requested as b.png)".
         resource = resource + " (requested as " + expectedResource + ')';
      }

      String throwableSuffix;
      if (exception != null) {
         String message = exception.getMessage();
         throwableSuffix = StringFormat2.concat(": ", message == null ? ClassRefs.of(exception.getClass()).getSimpleName() : message);
      } else {
         throwableSuffix = null;
      }

      if (throwableSuffix == null) {
         throwableSuffix = "";
      }

      LogTags tags = LogTags.INSTANCE;
      if (exception == null) {
         if (logger != null) {
            ShapeHolder.log(
               LogLevel.ERROR,
               null,
               new ResourceErrorMessage(
                  resource,
                  errorMessage,
                  (byte)0
               ),
               tags,
               null
            );
         }
      } else if (logger != null) {
         // The exception is attached to the log call and the message gets flag 1, where the branch
         // without an exception passes null and flag 0.
         ShapeHolder.log(
            LogLevel.ERROR, exception, new ResourceErrorMessage(resource, errorMessage, (byte)1), tags, null
         );
      }

      ErrorResult result = new ErrorResult(ErrorKind.ERROR);
      // Stored as a byte, so codes above 127 wrap: 404 becomes -108.
      result.code = (byte)errorCode;
      result.message = resource + ' ' + errorMessage + throwableSuffix;
      return result;
   }
}
