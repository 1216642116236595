/*
 * An immutable value for one site entry: a display title, a web address, an int drawable resource
 * id and a package string. All four fields are final, so equals and hashCode give fixed results
 * once the object is built. Equality and hashing both cover all four fields. Null strings are
 * allowed and hash as 0.
 */
package app.model;

import app.util.Strings;

import java.util.Objects;

public final class GridModel {

   public final String title;
   public final String url;
   public final int resource;
   public final String appPackage;

   public GridModel(String title, String url, int resource, String appPackage) {
      this.title = title;
      this.url = url;
      this.resource = resource;
      this.appPackage = appPackage;
   }


   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof GridModel) {
            GridModel model = (GridModel)other;
            if (!Objects.equals(this.title, model.title) || !Objects.equals(this.url, model.url) || this.resource != model.resource || !Objects.equals(this.appPackage, model.appPackage)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      String text = this.title;
      int fieldHash = 0;
      int result;
      if (text != null) {
         result = text.hashCode();
      } else {
         result = 0;
      }

      text = this.url;
      if (text != null) {
         fieldHash = text.hashCode();
      }

      // Trace with title null, url null, resource 5 and appPackage null: this line gives
      // (0*31+0)*31+5 = 5, and the return gives 5*31+0 = 155. Int overflow simply wraps around.
      result = (result * 31 + fieldHash) * 31 + this.resource;
      text = this.appPackage;
      fieldHash = 0;
      if (text != null) {
         fieldHash = text.hashCode();
      }

      return result * 31 + fieldHash;
   }

   @Override
   public String toString() {
      StringBuilder builder = Strings.newBuilderWith("GridModel(title=");
      builder.append(this.title);
      builder.append(", url=");
      builder.append(this.url);
      builder.append(", resource=");
      builder.append(this.resource);
      builder.append(", appPackage=");
      return Strings.appendTwo(builder, this.appPackage, ")");
   }
}
