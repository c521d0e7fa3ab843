/*
 * Supplies a FastAdapter list item that shows a paging banner of courses plus two buttons that
 * open the full and personal course lists. The holder sets up the banner once, when the row view
 * is created. Each bind passes the item's course list into the banner. BannerImageLoader then
 * turns each entry into a cover image, and a tap opens that course's detail page.
 */
package cc.ralnenex.megear.ui.course.adapter

import android.content.Context
import android.databinding.DataBindingUtil
import android.support.v4.view.ViewPager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import cc.ralnenex.megear.binding.CourseBannerBinding
import cc.ralnenex.megear.ui.Navigator
import cc.ralnenex.sdk.image.ImageLoader
import com.pelmelix.mage.R
import com.pelmelix.mage.basic.module.CourseInfo
import com.youth.banner.Banner

class CourseBannerAdapter(val courseCollenction: List<CourseInfo>) : com.mikepenz.fastadapter.items.AbstractItem<CourseBannerAdapter, CourseBannerAdapter.BannerViewHolder>() {

    override fun getType(): Int {
        // Every instance of this class reports the same view type, so FastAdapter treats all
        // banner rows as one layout.
        return this::class.java.hashCode()
    }

    override fun getViewHolder(v: View): BannerViewHolder {
        return BannerViewHolder(v)
    }

    override fun bindView(holder: BannerViewHolder, payloads: MutableList<Any>) {
        super.bindView(holder, payloads)
        val ctx = holder.itemView.context
        holder.binding.executePendingBindings()
        // The banner receives the CourseInfo objects themselves, which is what lets
        // BannerImageLoader cast each path back to CourseInfo. A click position indexes this same
        // list.
        holder.banner
                .setImages(courseCollenction)
                .setImageLoader(BannerImageLoader())
                .setOnBannerListener(object : com.youth.banner.listener.OnBannerListener {
                    override fun OnBannerClick(position: Int) {
                        val course = courseCollenction[position]
                        Navigator.openCourseDetail(ctx, course.id)
                    }

                })
                .start()
    }

    override fun getLayoutRes(): Int {
        return R.layout.item_course_banner
    }

    class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: CourseBannerBinding = DataBindingUtil.bind<CourseBannerBinding>(view)!!
        val banner: Banner = binding.banner
        private val viewPager: ViewPager
        init {
            //设置banner样式
            banner.setDelayTime(5000)
            viewPager = banner.findViewById<ViewPager>(R.id.bannerViewPager)!!
            viewPager.pageMargin=20
            // The cast requires the pager's parent to be a RelativeLayout. The pager is narrowed
            // by 120 on each side with a 20 gap between pages, and layoutParams is reassigned so
            // the new margins are applied.
            val p = viewPager.layoutParams as RelativeLayout.LayoutParams
            p.setMargins(120,0,120,0)
            viewPager.layoutParams=p
            binding.allCourses.setOnClickListener {
                Navigator.openCourseAll(banner.context)
            }
            binding.myCourses.setOnClickListener {
                Navigator.openCourseMine(banner.context)
            }
        }
    }
    class BannerImageLoader : com.youth.banner.loader.ImageLoader() {
        override fun displayImage(context: Context?, path: Any?, imageView: ImageView?) {
            // Assumes every path is a CourseInfo; any other value throws ClassCastException.
            ImageLoader.load(imageView, (path as CourseInfo).coverUrl)
        }

    }
}
