/*
 * Holds one titled group of grid entries with a boolean expansion flag, and gives it value-based
 * equality, hashing and a readable string form. Equality compares the two lists element by element
 * through GridModel.equals. So two separately built groups whose entries are equal and in the same
 * order are themselves equal.
 */
package app.model;

import app.util.Strings;

import java.util.ArrayList;
import java.util.Objects;

public final class CategoryListModel {
   public String categoryTitle;
   public ArrayList<GridModel> gridList;
   public boolean expansion;

   public  CategoryListModel(String categoryTitle, ArrayList<GridModel> gridList, boolean expansion) {
      this.categoryTitle = categoryTitle;
      this.gridList = gridList;
      this.expansion = expansion;
   }


   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof CategoryListModel) {
            CategoryListModel model = (CategoryListModel)other;
            if (!Objects.equals(this.categoryTitle, model.categoryTitle) || !Objects.equals(this.gridList, model.gridList) || this.expansion != model.expansion) {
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
      int listHash = 0;
      String title = this.categoryTitle;
      int titleHash;
      if (title != null) {
         titleHash = title.hashCode();
      } else {
         titleHash = 0;
      }

      ArrayList<GridModel> list = this.gridList;
      if (list != null) {
         listHash = list.hashCode();
      }

      int expansionHash = this.expansion ? 1 : 0;

      // Combines the field hashes with multiplier 31, counting null as 0. For example, a null
      // title, a null list and expansion true give (0*31+0)*31+1 = 1. The fields are public and
      // can be reassigned, so the hash changes if they are altered while the object sits in a
      // hash-based collection.
      return (titleHash * 31 + listHash) * 31 + expansionHash;
   }

   @Override
   public String toString() {
      return Strings.newBuilderWith("CategoryListModel(categoryTitle=").append(this.categoryTitle).append(", gridList=").append(this.gridList).append(", expansion=").append(this.expansion).append(")").toString();
   }
}
