package selmerex.com.diablostoragemanager.repository

import dao.TagDao

/**
 * The tags that items can carry. Its calls are the TagRepository* extensions.
 */
class TagRepository(val tagDao: TagDao)
